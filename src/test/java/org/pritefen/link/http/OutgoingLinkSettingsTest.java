/*
 * Checks the rule in OutgoingLinkSettings.validate that the settings for the chosen auth type must
 * be present. Links that have those settings build, while links that have only the other type's
 * settings, or nothing at all, throw an IllegalStateException that names what is missing. A copy
 * made with withAuthType is checked again. Copying a modifiable instance, or taking the auth part
 * from another AuthenticatedLinkSettings, must give settings equal to a direct build.
 */
package org.pritefen.link.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import okhttp3.HttpUrl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class OutgoingLinkSettingsTest {

  private static final HttpUrl PEER = HttpUrl.get("https://bob.example/ilp");
  /**
   * SimpleAuthSettings declares no methods, so an empty anonymous class is enough; it keeps
   * Object's identity equals.
   */
  private static final SimpleAuthSettings SIMPLE = new SimpleAuthSettings() {
  };
  /**
   * Only tokenSubject is set, since it is the one attribute JwtAuthSettings requires.
   */
  private static final JwtAuthSettings JWT =
      ImmutableJwtAuthSettings.builder().tokenSubject("alice").build();

  /**
   * Every name must appear in the message, so one call can check both the missing attribute and
   * the auth type the message quotes.
   */
  private static void assertRefused(Executable build, String... named) {
    IllegalStateException e = assertThrows(IllegalStateException.class, build);
    for (String name : named) {
      assertTrue(e.getMessage().contains(name), e.getMessage());
    }
  }

  @Test
  void jwtAndSimpleLinksBuild() {
    ImmutableOutgoingLinkSettings jwt = ImmutableOutgoingLinkSettings.builder()
        .url(PEER).authType(IlpOverHttpLinkSettings.AuthType.JWT).jwtAuthSettings(JWT).build();
    ImmutableOutgoingLinkSettings simple = ImmutableOutgoingLinkSettings.builder()
        .url(PEER).authType(IlpOverHttpLinkSettings.AuthType.SIMPLE).simpleAuthSettings(SIMPLE)
        .build();

    assertEquals(Optional.of(JWT), jwt.jwtAuthSettings());
    assertEquals(Optional.of(SIMPLE), simple.simpleAuthSettings());
  }

  @Test
  void linkWithoutSettingsForItsAuthTypeIsRefused() {
    // Settings for the other auth type do not count: SIMPLE with only JWT settings fails, and so
    // does the reverse.
    assertRefused(() -> ImmutableOutgoingLinkSettings.builder()
        .url(PEER).authType(IlpOverHttpLinkSettings.AuthType.SIMPLE).jwtAuthSettings(JWT).build(),
        "simpleAuthSettings", "SIMPLE");
    assertRefused(() -> ImmutableOutgoingLinkSettings.builder()
        .url(PEER).authType(IlpOverHttpLinkSettings.AuthType.JWT).simpleAuthSettings(SIMPLE)
        .build(),
        "jwtAuthSettings", "JWT");
    // With nothing set, the message must name both url and authType.
    assertRefused(() -> ImmutableOutgoingLinkSettings.builder().build(), "url", "authType");
  }

  @Test
  void withThatBreaksTheRuleIsRefused() {
    ImmutableOutgoingLinkSettings simple = ImmutableOutgoingLinkSettings.builder()
        .url(PEER).authType(IlpOverHttpLinkSettings.AuthType.SIMPLE).simpleAuthSettings(SIMPLE)
        .build();

    // The copy that withAuthType makes is validated too, so switching SIMPLE to JWT without JWT
    // settings throws.
    assertRefused(() -> simple.withAuthType(IlpOverHttpLinkSettings.AuthType.JWT),
        "jwtAuthSettings", "JWT");
  }

  @Test
  void copyOfModifiableEqualsDirectBuild() {
    ModifiableOutgoingLinkSettings modifiable = ModifiableOutgoingLinkSettings.create()
        .setUrl(PEER)
        .setAuthType(IlpOverHttpLinkSettings.AuthType.JWT)
        .setJwtAuthSettings(JWT);
    ImmutableOutgoingLinkSettings direct = ImmutableOutgoingLinkSettings.builder()
        .url(PEER).authType(IlpOverHttpLinkSettings.AuthType.JWT).jwtAuthSettings(JWT).build();

    assertEquals(direct, ImmutableOutgoingLinkSettings.copyOf(modifiable));
  }

  @Test
  void fromAuthenticatedLinkSettingsCopiesTheAuthPart() {
    AuthenticatedLinkSettings auth = new AuthenticatedLinkSettings() {
      @Override
      public IlpOverHttpLinkSettings.AuthType authType() {
        return IlpOverHttpLinkSettings.AuthType.SIMPLE;
      }

      @Override
      public Optional<SimpleAuthSettings> simpleAuthSettings() {
        return Optional.of(SIMPLE);
      }

      @Override
      public Optional<JwtAuthSettings> jwtAuthSettings() {
        return Optional.of(JWT);
      }
    };

    // from copies authType and both auth settings, including the JWT settings a SIMPLE link does
    // not need; validate checks only the settings for the auth type, so the extra settings are
    // kept.
    ImmutableOutgoingLinkSettings copy = ImmutableOutgoingLinkSettings.builder()
        .from(auth).url(PEER).build();
    assertEquals(ImmutableOutgoingLinkSettings.builder()
        .url(PEER).authType(IlpOverHttpLinkSettings.AuthType.SIMPLE).simpleAuthSettings(SIMPLE)
        .jwtAuthSettings(JWT).build(), copy);
  }
}
