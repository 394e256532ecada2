package org.pritefen.link.http;

/**
 * Settings of an ILP-over-HTTP link.
 */
public interface IlpOverHttpLinkSettings {

  /**
   * Authorization strategy for links to communicate with one another over HTTP.
   */
  enum AuthType {
    /**
     * Authenticated with the link's simple auth settings.
     */
    SIMPLE,
    /**
     * Authenticated with JWT tokens made from the link's JWT auth settings.
     */
    JWT
  }
}
