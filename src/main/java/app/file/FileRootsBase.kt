/*
 * Extends FileRoots without adding members; it only carries the hierarchy forward.
 */
package app.file

internal open class FileRootsBase : FileRoots()
