package io.json;

import internal.ReaderAccess;

import tree.TreeReader;

import java.io.IOException;

/** Turns a pending property name into a string value so it can be read as one. */
public final class NameSkipAdapter extends ReaderAccess {
	@Override public void skipName(TokenReader in) throws IOException {
		if(in instanceof TreeReader) {
			TreeReader flattened = (TreeReader) in;
			flattened.promoteNameToValue();
		} else {
			int p = in.peeked;
			if(p == 0) {
				p = in.doPeek();
			}
			// Each peeked name state maps to the matching value state.
			if(p == 13) {
				in.peeked = 9;
			} else if(p == 12) {
				in.peeked = 8;
			} else if(p == 14) {
				in.peeked = 10;
			} else {
				throw new IllegalStateException("Expected a name but was " + in.peek() + in.locationString());
			}
		}
	}
}
