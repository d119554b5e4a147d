/*
 * Opens single sign-on sessions from SAML. If the HTTP request carries neither a SAML artifact nor
 * a posted SAML response, the inherited hash-verified single sign-on flow runs instead. Otherwise
 * the SAML authenticator supplies a user name, and that user is loaded with roles and security
 * profile. A new committed session is then written inside a transaction on one model handler,
 * which the finally block closes.
 */
package com.prirelix.common.login;

import com.prirelix.common.config.NDConfigurator;
import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.util.NDConstants;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.login.LoginException;
import com.prirelix.login.LoginMessageConstants;
import com.prirelix.login.LoginUtil;
import com.prirelix.login.model.Credential;
import com.prirelix.login.model.LoginSession;
import com.prirelix.login.model.ModelHandler;
import com.prirelix.login.model.User;
import com.prirelix.login.request.SingleSignonRequest;
import com.prirelix.login.response.LoginResponse;
import com.prirelix.login.state.LoginState;
import com.prirelix.sso.SAMLAuthenticator;
import com.prirelix.sso.SSOException;
import com.prirelix.sso.SSOStatus;

import java.sql.SQLException;
import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;

/**
 * Strategy definition for SAML SSO.
 * 
 */
public class SAMLSSOStrategy extends ShorterSessionKeyWithExternalIdStrategy
{
	private static final long serialVersionUID = 1L;

	protected static final NDLogger log = NDLogger.getLog(SAMLSSOStrategy.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.prirelix.common.login.ShorterSessionKeyWithExternalIdStrategy#openSingleSignonSession
	 * (com.prirelix.login.request.SingleSignonRequest)
	 */
	@Override
	public LoginResponse openSingleSignonSession(SingleSignonRequest ssoRequest) throws LoginException
	{
		ModelHandler handler = null;
		try
		{
			// Runs before the handler is obtained, so a rejected request leaves handler null for
			// the finally block.
			verifySSORequest(ssoRequest);
			LoginResponse loginResponse = null;
			handler = LoginConnectionManager.getModelHandler();

			// determine if this a regular single sign on by determining if the SAML Artifact/Post
			// param exists
			Credential cred = ssoRequest.getSingleSignonCredentials();
			// The SAML parameters are read from the servlet request wrapped by the credential.
			HttpServletRequest httpRequest = ((HTTPRequestCredential) cred).getRequest();
			String samlArtifact = httpRequest.getParameter("SAMLart");
			String samlPostResponse = httpRequest.getParameter("SAMLResponse");

			SSOStatus ssoStatus = null;
			// No SAML Artifact or Post response, default to regular single sign-on
			if (samlArtifact == null && samlPostResponse == null)
			{
				log.info("No SAML Artifact or SAML Post Assertion found, attempting a regular single sign on");
				// The inherited path does its own verification and uses its own handler, so this
				// handler is only closed afterwards.
				loginResponse = super.openSingleSignonSession(ssoRequest);
				return loginResponse;

			}
			else
			// SAML Artifact or Post response present, begin SAML SSO
			{
				// get status from authentication
				SAMLAuthenticator samlAuthenticator = new SAMLAuthenticator();
				// get web app root path
				httpRequest.setAttribute("webappRootPath", NDConfigurator.getWebAppRoot());
				// The web app root is set on the request just before this call so the
				// authenticator can read it.
				ssoStatus = samlAuthenticator.performSamlSSO(httpRequest);
				// get rssAppId
				String rssAppId = String.valueOf(NDConfigurator.getLong("AppConfigId"));
				// determine if big sessionId is turned on
				boolean extendSessionId = false;
				String extendSessionIdConfigKey = null;
				// Extended ids are on only when the config list exists, the key at the index is
				// non-null, and that key's config value is true; otherwise the default false
				// stays.
				if (NDConstants.CG_CONFIG_LIST != null)
				{
					extendSessionIdConfigKey = (String) NDConstants.CG_CONFIG_LIST.get(NDConstants.CG_CONFIG_EXTEND_SESSION_ID_INDEX);
				}
				if (extendSessionIdConfigKey != null)
				{
					extendSessionId = NDConfigurator.getBoolean(extendSessionIdConfigKey, false);
				}

				// Roles and security profile are loaded before the transaction begins, so only the
				// session insert is transactional.
				User user = handler.selectUser(ssoStatus.getUserName());
				user.setAssignedRoles(handler.selectExecutableRolesForUser(user.getId()));
				user.setSecurityProfile(handler.selectSecurityProfile(user.getSecurityProfile()
						.getId()));
				handler.beginTransaction();
				LoginSession newSession = new LoginSession();
				if (extendSessionId)
				{
					// Yields a 96-character id; the other branch yields a short decimal id.
					newSession.setId(generateBigSessionToken());
				}
				else
				{
					newSession.setId(generateSessionToken());
				}
				// The external id is the configured AppConfigId as text, not a value from the
				// request.
				newSession.setExternalSessionId(rssAppId);
				newSession.setApplication(ssoRequest.getSsoApplication());
				newSession.setCommitted(true);
				// One timestamp serves as create time, update time and response time.
				Timestamp ts = LoginUtil.currentTimestampUtc();
				newSession.setCreateTimestampUtc(ts);
				newSession.setUpdateTimestampUtc(ts);
				newSession.setUser(user);
				handler.createLoginSession(newSession);
				handler.commitTransaction();
				loginResponse = new LoginResponse(newSession, null, ts,
						LoginState.REQ_SUCCESS_STATE, user);
				return loginResponse;
			}
		}
		catch (SSOException e)
		{
			log.error("Saml Single Sign On  authentication failed", e);
			throw new LoginException("Single Sign on failed .", 0, e);
		}
		catch (NullPointerException e)
		{
			// Any NullPointerException in the try block ends up here, wrapped with code 0.
			log.error("ServiceException occurred getting SAMLPort.", e);
			throw new LoginException("Error occurred getting SAMLPort.", 0, e);
		}
		catch (SQLException e)
		{
			try
			{

				// Undoes a partly written session; if rollback itself fails, the original SQL
				// error is still the cause.
				handler.rollbackTransaction();
			}
			catch (SQLException e1)
			{
				throw new LoginException(LoginMessageConstants.ERR_DB_SINGLE_SIGNON, e);
			}

			throw new LoginException(LoginMessageConstants.ERR_DB_SINGLE_SIGNON, e);
		}
		finally
		{
			// handler is still null when the request fails verification
			if (handler != null)
			{
				try
				{
					handler.closeTransaction();
				}
				catch (SQLException e)
				{
					// An exception thrown here replaces any exception already leaving the try or
					// catch blocks.
					throw new LoginException(LoginMessageConstants.ERR_DB_SINGLE_SIGNON, e);
				}
			}
		}
	}

}
