package org.pritefen.link.http;

import java.time.Duration;

import okhttp3.HttpUrl;

/**
 * Example: builds JWT auth settings for a peer and an outgoing JWT link from them, and prints
 * both. Run with {@code mvn -q test-compile exec:java}.
 */
public final class OutgoingLinkExample {

  private OutgoingLinkExample() {
  }

  /**
   * Runs the example.
   *
   * @param args Not used.
   */
  public static void main(String[] args) {
    // The shared secret is handed in already encrypted; these settings only carry it.
    JwtAuthSettings jwtAuthSettings = ImmutableJwtAuthSettings.builder()
        .tokenSubject("alice")
        .encryptedTokenSharedSecret("enc:example-shared-secret")
        .tokenIssuer(HttpUrl.get("https://alice.example/"))
        .tokenAudience("https://bob.example/")
        .tokenExpiry(Duration.ofMinutes(5))
        .build();
    // With authType JWT, build() throws IllegalStateException unless jwtAuthSettings is set.
    OutgoingLinkSettings outgoing = ImmutableOutgoingLinkSettings.builder()
        .url(HttpUrl.get("https://bob.example/ilp"))
        .authType(IlpOverHttpLinkSettings.AuthType.JWT)
        .jwtAuthSettings(jwtAuthSettings)
        .build();
    // Prints the JWT settings on their own, then nested inside the link settings.
    System.out.println(jwtAuthSettings);
    System.out.println(outgoing);
  }
}
