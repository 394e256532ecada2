package org.pritefen.link.http;

/**
 * The simple auth settings of a link. The library's caller hands in its own instance.
 */
public interface SimpleAuthSettings {
}
