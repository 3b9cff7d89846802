/*
 * Turns one GraphQL operation request into an http request and returns a cold flow that carries it
 * out. The `a` method reads the custom scalar adapters from the request's execution context, sends
 * the operation id and name plus an Accept header and any request headers, and then either encodes
 * the name, variables, document and persisted-query extension as URL parameters for GET or writes
 * them as a body for POST. Nothing runs until the returned flow, built from k_2 with this
 * transport, the request and the adapters, is collected.
 */
package com.apollographql.apollo3.network.http

import com.apollographql.apollo3.api.http.HttpMethod
import com.google.firebase.messaging.w_2
import app.core.e0_2
import app.core.t_2
import app.core.y_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.UUID

/**
 * Network transport that sends operations over http GET or POST.
 */
class HttpNetworkTransport(
    composer: e3.e_2,
    @JvmField val b: d_2,
    interceptors: ArrayList<f_2>,
    @JvmField val exposeErrorBody: Boolean,
) : n3.a {

  @JvmField
  val a: e3.h_2 = composer

  @JvmField
  val interceptors: List<f_2> = interceptors

  @JvmField
  val e: f_2 = f_2(this)

  override fun a(request: d3.f_2): Flow<*> {
    val customScalarAdaptersKey = d3.k_2.d
    // The `!!` throws a NullPointerException when the context has no entry under this key; this
    // value is the one handed to the flow at the end.
    val customScalarAdapters = (request.d as t_2).b(customScalarAdaptersKey)!! as d3.k_2
    val composer = a as e3.e_2
    val operation = request.b as y_2
    val adapters = (request.d as t_2).b(customScalarAdaptersKey) as d3.k_2? ?: d3.k_2.e

    val headers = ArrayList<e3.g_2>()
    headers.add(e3.g_2("X-APOLLO-OPERATION-ID", operation.id()))
    headers.add(e3.g_2("X-APOLLO-OPERATION-NAME", operation.name()))
    // Operations of type e0_2 get the multipart Accept header with subscriptionSpec; every other
    // operation gets the one with deferSpec.
    if (request.b as y_2 is e0_2) {
      headers.add(e3.g_2("Accept", "multipart/mixed; boundary=\"graphql\"; subscriptionSpec=1.0, application/json"))
    } else {
      headers.add(e3.g_2("Accept", "multipart/mixed; deferSpec=20220824, application/json"))
    }
    @Suppress("UNCHECKED_CAST")
    val requestHeaders = request.a_3 as List<e3.g_2>?
    if (requestHeaders != null) {
      // Caller headers go after the defaults, so a header with the same name is sent twice rather
      // than replaced.
      headers.addAll(requestHeaders)
    }

    // Absent options fall back to no persisted-query extension, sending the document, and POST.
    val sendApqExtensions = request.f as Boolean? ?: false
    val sendDocument = request.g as Boolean? ?: true
    val method = request.e as HttpMethod? ?: HttpMethod.Post
    val serverUrl = composer.a

    val httpRequest = when (method) {
      HttpMethod.Get -> {
        val parameters = LinkedHashMap<String, String>()
        parameters["operationName"] = operation.name()

        val variablesBuffer = to.j_2()
        val variablesWriter = i3.a(h3.c_2(variablesBuffer))
        // The variables go out as one JSON object, and the writer's b collects file uploads on the
        // way; a GET URL cannot carry them, so a non-empty b makes check throw
        // IllegalStateException.
        variablesWriter.k()
        operation.c(variablesWriter, adapters)
        variablesWriter.g()
        check(variablesWriter.b.isEmpty()) { "FileUpload and Http GET are not supported at the same time" }
        parameters["variables"] = variablesBuffer.c1()

        if (sendDocument) {
          parameters["query"] = operation.b()
        }
        if (sendApqExtensions) {
          // Builds {"persistedQuery":{"version":1,"sha256Hash":<operation id>}}.
          val extensionsBuffer = to.j_2()
          val extensionsWriter = h3.c_2(extensionsBuffer)
          extensionsWriter.k()
          extensionsWriter.O0("persistedQuery")
          extensionsWriter.k()
          extensionsWriter.O0("version")
          extensionsWriter.u(1)
          extensionsWriter.O0("sha256Hash")
          extensionsWriter.E(operation.id())
          extensionsWriter.g()
          extensionsWriter.g()
          parameters["extensions"] = extensionsBuffer.c1()
        }

        val url = buildString {
          append(serverUrl)
          // For a server url ending in "/graphql?x=1", every parameter is joined with '&'; without
          // a '?', only the first one gets '?'. Each key and value goes through ij.j_2.V first.
          var hasQuery = serverUrl.contains("?")
          for ((key, value) in parameters) {
            if (hasQuery) {
              append('&')
            } else {
              append('?')
              hasQuery = true
            }
            append(ij.j_2.V(key))
            append('=')
            append(ij.j_2.V(value))
          }
        }

        val requestHeadersCopy = ArrayList<e3.g_2>()
        requestHeadersCopy.addAll(headers)
        val builder = w_2()
        builder.b = HttpMethod.Get
        builder.a_3 = url
        builder.c = requestHeadersCopy
        builder.d = null
        builder
      }
      HttpMethod.Post -> {
        val query = if (sendDocument) operation.b() else null
        val requestHeadersCopy = ArrayList<e3.g_2>()
        requestHeadersCopy.addAll(headers)

        val bodyBuffer = to.j_2()
        val bodyWriter = h3.c_2(bodyBuffer)
        // Writes the JSON body and returns the file uploads found in the variables.
        val uploads = e3.c_2.b(bodyWriter, operation, adapters, sendApqExtensions, query)
        val byteString = bodyBuffer.r(bodyBuffer.b)
        // Uploads turn the body into a multipart body
        val body: Any = if (uploads.isEmpty()) {
          e3.b_2(byteString)
        } else {
          e3.j_2(uploads, byteString)
        }

        val builder = w_2()
        builder.b = HttpMethod.Post
        builder.a_3 = serverUrl
        builder.c = requestHeadersCopy
        builder.d = body
        builder
      }
    }

    return flow(k_2(this, httpRequest, request, customScalarAdapters, null))
  }

  override fun dispose() {
    // Each interceptor is disposed first, then b.
    interceptors.forEach {
      it.dispose()
    }
    b.dispose()
  }

  companion object {
    @JvmField
    val f = 0

    /**
     * Copies [response] with [requestUuid] and the headers of [httpResponse] added to its execution context.
     */
    @JvmStatic
    fun b(
        transport: HttpNetworkTransport,
        response: d3.h_2,
        requestUuid: UUID,
        httpResponse: e3.i_2,
        millisStart: Long,
    ): d3.h_2 {
      val builder = response.b()
      builder.b = requestUuid
      System.currentTimeMillis()
      // The headers of the http response are added to the copied execution context, on top of what
      // the response already held.
      builder.d = builder.d.d(e_2(httpResponse.b))
      return builder.a()
    }
  }
}
