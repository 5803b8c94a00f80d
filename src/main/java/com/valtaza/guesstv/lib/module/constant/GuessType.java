/*
 * Two guess modes, each selecting its own pass list and saved progress key.
 */
package com.valtaza.guesstv.lib.module.constant;

public enum GuessType {
    TV, ACTOR
}
