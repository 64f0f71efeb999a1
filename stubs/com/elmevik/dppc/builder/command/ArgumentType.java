// Replacement for the core library's argument types; STRING_ARRAY takes every remaining word.
package com.elmevik.dppc.builder.command;

public enum ArgumentType {
    STRING, INTEGER, DOUBLE, STRING_ARRAY
}
