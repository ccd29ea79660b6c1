package network

typealias JsonRequestBody = okhttp3.RequestBody
