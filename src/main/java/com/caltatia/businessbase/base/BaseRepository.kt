/*
 * Makes BaseRepository another name for NetRequestHelper, so both names refer to one type.
 */
package com.caltatia.businessbase.base

typealias BaseRepository = NetRequestHelper
