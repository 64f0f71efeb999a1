// Replacement for the core library's argument positions.
package com.elmevik.dppc.builder.command;

public enum ArgumentIndex {
    ARG_0, ARG_1
}
