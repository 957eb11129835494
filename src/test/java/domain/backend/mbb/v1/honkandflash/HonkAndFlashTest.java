package domain.backend.mbb.v1.honkandflash;

import static domain.backend.mbb.v1.RoundTrip.assertRoundTrip;

import domain.backend.mbb.v1.models.honkandflash.honkandflashsync.HonkAndFlashStateRequest;

import org.junit.Test;

public class HonkAndFlashTest {

    @Test
    public void stateRequestRoundTrips() throws Exception {
        assertRoundTrip("honkandflash/honkAndFlashState.xml", HonkAndFlashStateRequest.class);
    }
}
