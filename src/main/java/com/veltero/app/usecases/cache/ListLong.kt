/*
 * Named ArrayList of Long values, exempt from code shrinking through @Keep.
 */
package com.veltero.app.usecases.cache

import androidx.annotation.Keep

@Keep
class ListLong: ArrayList<Long>()
