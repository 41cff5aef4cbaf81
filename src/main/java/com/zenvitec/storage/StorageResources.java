/*
 * Declares a final class in the storage package, holding no fields or methods.
 */
package com.zenvitec.storage;

public final class StorageResources {
}
