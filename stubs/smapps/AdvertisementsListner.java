/*
 * Stand-in for the publisher's ad service (package smapps), which no registry serves.
 * The canvases that show ad slots implement it.
 */
package smapps;

public interface AdvertisementsListner {

	void advertisementsCallBack(int code);

	void doRepaint();
}
