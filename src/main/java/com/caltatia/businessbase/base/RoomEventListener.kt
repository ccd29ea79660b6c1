package com.caltatia.businessbase.base

typealias RoomEventListener = BaseViewModel
