package org.pritefen.link.http;

import java.util.Optional;

/**
 * The auth part of a link's settings: its auth type, and the settings for each auth type.
 */
public interface AuthenticatedLinkSettings {

  /**
   * Authorization strategy for links to communicate with one another over HTTP.
   *
   * @return The auth type of this link.
   */
  IlpOverHttpLinkSettings.AuthType authType();

  /**
   * The simple auth settings for this link.
   *
   * @return The simple auth settings, if any.
   */
  Optional<SimpleAuthSettings> simpleAuthSettings();

  /**
   * Optional settings for configuring the client from which ILP packets are sent
   * over this link.
   *
   * @return The JWT auth settings, if any.
   */
  Optional<JwtAuthSettings> jwtAuthSettings();
}
