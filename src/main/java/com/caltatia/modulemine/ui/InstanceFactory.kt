/*
 * A single shared factory object that returns a new PictureAdapter on every invoke.
 */
package com.caltatia.modulemine.ui

import mine.adapter.PictureAdapter

internal object InstanceFactory : () -> PictureAdapter {

    override fun invoke(): PictureAdapter {
        return PictureAdapter()
    }

}
