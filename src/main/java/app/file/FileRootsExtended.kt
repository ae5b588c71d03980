/*
 * Extends FileRootsBase without adding members; FileUtils builds on this class.
 */
package app.file

internal open class FileRootsExtended : FileRootsBase()
