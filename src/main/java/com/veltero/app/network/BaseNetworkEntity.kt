/*
 * Abstract base for network models, marked so Jackson ignores unknown JSON properties.
 */
package com.veltero.app.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
abstract class BaseNetworkEntity
