package com.main.activity.user;

class RegisterActivity$1 implements Runnable {
    final RegisterActivity activity;

    RegisterActivity$1(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdown--;
        if (activity.countdown == 0) {
            System.out.println("fuck ");
            activity.btnGetCode.setText(2131165316);
            activity.btnGetCode.setClickable(true);
            activity.countdown = 30;
            activity.handler.removeCallbacks(activity.countdownRunnable);
        } else {
            activity.btnGetCode.setClickable(false);
            activity.btnGetCode.setText(activity.countdown + "S后重新获取");
            activity.handler.postDelayed(this, 1000L);
        }

    }
}
