package com.jalnelio.friendsinsurance.mission.view;

/**
 * 移动水波纹并刷新view
 */
 class WaveRefreshThread extends Thread {

	final WaveView view;

	WaveRefreshThread(WaveView view) {
		this.view = view;
	}

	@Override
	public void run() {
		// Moves the wave one step every 30ms and requests a redraw through postInvalidate, which
		// can be called off the UI thread, until the thread is interrupted.
		while (true) {
			view.waveOffset += view.step;
			if (view.waveOffset >= view.bitmapWidth) {
				view.waveOffset = 0;
			}
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
				return;
			}
			view.postInvalidate();
		}
	}
}
