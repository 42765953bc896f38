/*
 * Stand-in for the publisher's ad service (package smapps), which no registry serves.
 * It shows no ads; this is the callback of the full-screen ad slot.
 */
package smapps;

public interface FullScreenAdsObserver {

	void startMainApp();

	void ExisMainApp();
}
