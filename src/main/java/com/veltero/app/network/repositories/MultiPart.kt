package com.veltero.app.network.repositories

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The form part for an uploaded file: the part and its file are both named by this string, as in
 * PayrollRepository.updateCompanyIcon.
 */
fun String.toMultiPart(body: RequestBody): MultipartBody.Part =
    MultipartBody.Part.createFormData(this, this, body)
