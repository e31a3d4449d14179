/*
 * Checked IOException subtype that carries only a message string.
 */
package io.json;

import java.io.IOException;

public final class JsonEncodingException extends IOException {
	public JsonEncodingException(String message) {
		super(message);
	}
}
