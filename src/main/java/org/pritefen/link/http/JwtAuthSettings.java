package org.pritefen.link.http;

import java.time.Duration;
import java.util.Optional;

import okhttp3.HttpUrl;

/**
 * Settings for the JWT tokens that authenticate outgoing packets to a peer's ILP-over-HTTP
 * interface.
 */
public interface JwtAuthSettings {

  /**
   * Used as the `sub` field of JWT tokens send as outgoing auth tokens on packets sent to
   * the peer's ILP-over-HTTP interface.
   *
   * @return The token subject.
   */
  String tokenSubject();

  /**
   * A shared secret between the peer and this account that is used to encrypt the outgoing JWT
   * token that is generated on outgoing packets to the peer's ILP-over-HTTP interface.
   *
   * @return The encrypted shared secret, if any.
   */
  Optional<String> encryptedTokenSharedSecret();

  /**
   * Used as the `iss` field of JWT tokens send as outgoing auth tokens on packets sent to the
   * peer's ILP-over-HTTP interface
   *
   * @return The token issuer, if any.
   */
  Optional<HttpUrl> tokenIssuer();

  /**
   * Used as the `aud` field of JWT tokens send as outgoing auth tokens on packets sent to the
   * peer's ILP-over-HTTP interface.
   *
   * @return The token audience, if any.
   */
  Optional<String> tokenAudience();

  /**
   * Used to determine how long JWT tokens send as outgoing auth tokens on packets sent to the
   * peer's ILP-over-HTTP interface are valid for.
   *
   * @return The token expiry, if any.
   */
  Optional<Duration> tokenExpiry();
}
