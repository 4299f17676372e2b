/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralderix.xzb;

public class DataBindingInfo {
}
