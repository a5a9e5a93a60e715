/*
 * Declares an empty class with no fields or methods.
 */
package com.nordalia.perfectbody;

public class Intro {
}
