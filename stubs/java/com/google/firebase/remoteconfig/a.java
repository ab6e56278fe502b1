/* Stand-in for Firebase Remote Config, a service that is not rebuilt here; a is the callers' obfuscated name,
   used only as a field's type. */
package com.google.firebase.remoteconfig;

public class a {
}
