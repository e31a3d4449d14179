package com.sellenor.livevideocallandchat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
  @Test
  public void applicationAndResourcesLoad() {
    assertEquals("Live Video Call and Chat", RuntimeEnvironment.getApplication().getString(R.string.app_name));
  }
}
