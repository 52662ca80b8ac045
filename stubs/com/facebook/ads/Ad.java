/* Stand-in for the Facebook Audience Network SDK (no ad service here): an ad of any format. */
package com.facebook.ads;

public interface Ad {
}
