/*
 * Wraps the list of token strings sent when requesting token information.
 */
package com.veltero.app.network.entity.tokeninfo

class TokenInfoRequest(val tokens: List<String>)
