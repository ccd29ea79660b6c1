// Stand-in for the mapper that data binding generates for this library module: it binds no layout of the app.
package com.huanxiongapp.modulecommon;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
