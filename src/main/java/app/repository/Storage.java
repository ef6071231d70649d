/*
 * The cache storage that a ChatService keeps its data in.
 */
package app.repository;

public final class Storage {
}
