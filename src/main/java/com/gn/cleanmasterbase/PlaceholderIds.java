/*
 * Declares an empty final class with no constants or methods.
 */
package com.gn.cleanmasterbase;

public final class PlaceholderIds {
    
}
