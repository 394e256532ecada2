/*
 * Checks the JWT auth settings as built: the printed form leaves out the shared secret while the
 * accessor still returns it, a build without a token subject fails with a message naming that
 * attribute, and copying a caller's own implementation gives settings equal to, and with the same
 * hash as, ones built attribute by attribute.
 */
package org.pritefen.link.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.Optional;

import okhttp3.HttpUrl;

import org.junit.jupiter.api.Test;

class JwtAuthSettingsTest {

  private static final HttpUrl ISSUER = HttpUrl.get("https://alice.example/");

  @Test
  void settingsWithEveryAttributePrintNoSharedSecret() {
    ImmutableJwtAuthSettings settings = ImmutableJwtAuthSettings.builder()
        .tokenSubject("alice")
        .encryptedTokenSharedSecret("enc:secret")
        .tokenIssuer(ISSUER)
        .tokenAudience("bob")
        .tokenExpiry(Duration.ofMinutes(5))
        .build();

    String printed = settings.toString();
    assertTrue(printed.contains("tokenSubject=alice"), printed);
    // The secret must be missing from toString yet still come back from its accessor, so hiding it
    // in print does not lose the value.
    assertFalse(printed.contains("enc:secret"), printed);
    assertEquals(Optional.of("enc:secret"), settings.encryptedTokenSharedSecret());
  }

  @Test
  void buildWithoutTokenSubjectIsRefused() {
    // tokenSubject is the only attribute that is not Optional, so leaving it out makes build throw
    // even though another attribute is set.
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> ImmutableJwtAuthSettings.builder().tokenAudience("bob").build());
    assertTrue(e.getMessage().contains("tokenSubject"), e.getMessage());
  }

  @Test
  void copyOfCallerImplementationEqualsBuiltSettings() {
    JwtAuthSettings callers = new JwtAuthSettings() {
      @Override
      public String tokenSubject() {
        return "alice";
      }

      @Override
      public Optional<String> encryptedTokenSharedSecret() {
        return Optional.of("enc:secret");
      }

      @Override
      public Optional<HttpUrl> tokenIssuer() {
        return Optional.of(ISSUER);
      }

      @Override
      public Optional<String> tokenAudience() {
        return Optional.empty();
      }

      @Override
      public Optional<Duration> tokenExpiry() {
        return Optional.of(Duration.ofSeconds(30));
      }
    };
    // tokenAudience stays unset here to match the caller's Optional.empty(), so equality holds
    // only if an empty Optional is copied as an unset attribute.
    ImmutableJwtAuthSettings expected = ImmutableJwtAuthSettings.builder()
        .tokenSubject("alice")
        .encryptedTokenSharedSecret("enc:secret")
        .tokenIssuer(ISSUER)
        .tokenExpiry(Duration.ofSeconds(30))
        .build();

    ImmutableJwtAuthSettings copy = ImmutableJwtAuthSettings.copyOf(callers);
    assertEquals(expected, copy);
    assertEquals(expected.hashCode(), copy.hashCode());
  }
}
