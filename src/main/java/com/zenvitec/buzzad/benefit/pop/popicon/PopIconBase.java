/*
 * Declares an empty abstract base type with no members.
 */
package com.zenvitec.buzzad.benefit.pop.popicon;

public abstract class PopIconBase {
}
