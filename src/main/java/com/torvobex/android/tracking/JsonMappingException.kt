/*
 * Throwable whose message names the expected JSON structure and the JSON actually received.
 */
package com.torvobex.android.tracking

class JsonMappingException(json: String, expected: String) :
    Throwable("Json mapping failed, expected $expected structure, got $json")
