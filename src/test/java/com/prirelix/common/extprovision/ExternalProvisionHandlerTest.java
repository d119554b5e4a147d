/*
 * Creates the default external provisioning handler from its configured class name, the way a
 * plug-in is loaded, and checks the codes it returns for a user and an org with no fields set.
 */
package com.prirelix.common.extprovision;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.prirelix.common.bean.NDUser;
import com.prirelix.common.model.OrgExt;
import com.prirelix.common.util.NDConstants;

import org.junit.jupiter.api.Test;

class ExternalProvisionHandlerTest {

    /** The default provisioning plug-in, loaded by its configured class name, lets users through. */
    @Test
    void defaultHandlerLoadedByNameValidates() throws Exception {
        // getDeclaredConstructor needs a no-argument constructor, and the cast fails unless the
        // named class implements ExternalProvisionHandler.
        ExternalProvisionHandler handler = (ExternalProvisionHandler) Class
            .forName(NDConstants.NDP_CONFIG_EXT_PROVISION_HANDLER_DEFAULT).getDeclaredConstructor().newInstance();
        NDUser user = new NDUser();
        OrgExt org = new OrgExt();

        assertEquals(0, handler.validateCreateUser(user, org));
        assertEquals(0, handler.validateUpdateUser(user, org));
        assertEquals(5, handler.externalCreateUser(user, org));
    }
}
