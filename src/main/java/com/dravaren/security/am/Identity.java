/*
 * Supplies fixed key material: a 20-byte salt and an encoded public key string whose last eight
 * characters are copied from positions inside its own body.
 */
package com.dravaren.security.am;

public class Identity
{
	/**
	 * Builds a new array on every call, so a caller that alters it does not affect later calls.
	 */
	public static byte[] getSalt()
	{
		// Placeholder salt
		byte[] TheSalt = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

		return TheSalt;
	}

    public static String getEncodedPublicKey() 
    {
    	// The eight appended characters come from fixed indices up to 245, so this literal must
    	// stay at least 246 characters long or charAt throws StringIndexOutOfBoundsException;
    	// index 21 is used twice.
    	String ThePrimaryEncodedPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4fZUL5AVLGfY7VLn3J3LeRuUlREihM3lV6cWdg+uxrWziHmyb0kR68N9gvetuLKrxjX0kccs6RX7SVLwlOoJS5jBkB99uu3rVbkzap2VFefbncQx7KR5rUsSFK6wH151r0oizS+xzBHM2PupOzJbvxEzKYuidwLEnfNyQfW13UuI9dRiJxaqC63e9phf+AYGCY44ZNbZjDNKEmH4VUxulQ13HKujWCzpqnBm9qCuTqvVEirSWTOGUPwPAiU6mj4njjt8taoh9UKujzsjpZ9igS299ol8IFdWalY4ToKdhbOjhUX3CBfFWPbVCJduEf1EGGJ8a17cn7SV3oVSskZl";
        // The key's tail is assembled from characters taken out of its own body
        char[] TheSpecialChars = new char[] {ThePrimaryEncodedPublicKey.charAt(66), ThePrimaryEncodedPublicKey.charAt(21), ThePrimaryEncodedPublicKey.charAt(1), ThePrimaryEncodedPublicKey.charAt(245), ThePrimaryEncodedPublicKey.charAt(6), ThePrimaryEncodedPublicKey.charAt(21), ThePrimaryEncodedPublicKey.charAt(20), ThePrimaryEncodedPublicKey.charAt(3)};

        ThePrimaryEncodedPublicKey += new String(TheSpecialChars);
        
        return ThePrimaryEncodedPublicKey;
    }
}
