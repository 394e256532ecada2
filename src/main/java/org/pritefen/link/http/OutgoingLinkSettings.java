package org.pritefen.link.http;

import com.google.common.base.Preconditions;

import okhttp3.HttpUrl;

import org.immutables.value.Value;

/**
 * Settings for the outgoing side of an ILP-over-HTTP link: the peer's URL and how packets sent
 * to it are authenticated.
 */
@Value.Modifiable
public interface OutgoingLinkSettings extends AuthenticatedLinkSettings {

  /**
   * URL of peer to which ILP packets should be sent over HTTP.
   *
   * @return The peer's URL.
   */
  HttpUrl url();

  /**
   * Checks that the settings for this link's auth type are present.
   *
   * @return This instance.
   * @throws IllegalStateException if the settings for the auth type are missing.
   */
  @Value.Check
  default OutgoingLinkSettings validate() {
    // Only the settings for the chosen auth type are required. Settings for the other type may
    // also be present; they are not checked here and the tests expect them kept.
    if (authType() == IlpOverHttpLinkSettings.AuthType.SIMPLE) {
      // The message names both the missing setting and the auth type, and the tests look for both.
      Preconditions.checkState(simpleAuthSettings().isPresent(),
          "simpleAuthSettings required for authType %s", authType());
    } else if (authType() == IlpOverHttpLinkSettings.AuthType.JWT) {
      Preconditions.checkState(jwtAuthSettings().isPresent(),
          "jwtAuthSettings required for authType %s", authType());
    }
    return this;
  }
}
