/*
 * Declares a class with no fields, methods or constructors.
 */
package com.fenranor.lovefont3;

public class vivo1false {
}
