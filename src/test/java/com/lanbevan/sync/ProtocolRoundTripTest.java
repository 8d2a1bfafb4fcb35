package com.lanbevan.sync;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** A sync response as the server sends it: the tree's DataSyncResponse carrying a ProfileMessage. */
public class ProtocolRoundTripTest {
    @Test
    public void syncResponseCarriesProfilesOverTheWire() throws Exception {
        ProfileMessage profile = ProfileMessage.newBuilder().setId("p1").setName("Home").setCurrency("EUR")
                .setCreatedAt(1700000000000L).setDefaultBudgetDuration(BudgetDuration.MONTH).setIsDeleted(true).build();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream wire = CodedOutputStream.newInstance(out);
        wire.writeMessage(DataSyncResponse.PROFILES_FIELD_NUMBER, profile);
        wire.flush();

        DataSyncResponse response = DataSyncResponse.parseFrom(out.toByteArray());
        ProfileMessage got = response.getProfilesList().get(0);
        assertEquals(profile, got);
        assertEquals(BudgetDuration.MONTH, got.getDefaultBudgetDuration());
        assertEquals(1700000000000L, got.getCreatedAt());
        assertEquals(response, DataSyncResponse.parseFrom(response.toByteArray()));
    }
}
