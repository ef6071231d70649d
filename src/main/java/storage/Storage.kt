/*
 * The local database and app configuration a screen presenter works with.
 */
package storage

class LocalDatabase

class AppConfig
