package com.nordalia.perfectbody;

/**
 * The launcher and the "home" that every screen opens: the five-row list that MockActivity builds.
 */
public class MainActivity extends MockActivity {
}
