// Replacement for the core library's kinds of data container.
package com.elmevik.dppc.data;

public enum DataType {
    CUSTOM
}
