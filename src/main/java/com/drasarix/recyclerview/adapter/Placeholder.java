/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.drasarix.recyclerview.adapter;

public class Placeholder {
}
