/*
 * Binds a device-registered request element to a DeviceRegisteredRequest whose content is a
 * register-and-pairing VKMS value. Instead of looping over children, parse checks the start tag
 * and runs the attribute hook. When the caller's element name is registerAndPairingVkms, it hands
 * that same element to RegisterAndPairingVkmsTypeBinder. It then requires this element's end tag
 * before storing the model on the context and returning it. Number, I/O and XML errors are logged
 * and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkms;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkms.DeviceRegisteredRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingvkmstype.RegisterAndPairingVkmsType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class DeviceRegisteredRequestBinder implements IModelBinder
{
	public Object parse(BindingContext context) throws BinderException
	{
		try
		{
			XmlBindingContext ctx = (XmlBindingContext)context;

			KXmlParser xpp = ctx.parser;
			xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Captures the current tag name, so the nested binder is asked to parse this same
			// element rather than a child of it.
			BindingContext l_ctx = new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/clientCertificates", xpp.getName());
			xpp.require(xpp.START_TAG, ctx.namespace, ctx.name);

			DeviceRegisteredRequest model = new DeviceRegisteredRequest();

			//
			// Process this element's attributes.
			//
			int nAttribCount = xpp.getAttributeCount();

			for (int idx = 0; idx < nAttribCount; idx++)
			{
				handleAttribute(xpp, model, idx);
			}

			// Process nested elements and attributes.

			if ("registerAndPairingVkms".equals(ctx.name))
			{
				IModelBinder binder = new RegisterAndPairingVkmsTypeBinder();
				Object object = binder.parse(l_ctx);
				model.setRegisterAndPairingVkms((RegisterAndPairingVkmsType)object);

			}


			xpp.require(xpp.END_TAG, ctx.namespace, ctx.name);

			ctx.model = model;

			return model;
		}
		catch (NumberFormatException nfE)
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfE);
			throw new BinderException(nfE.getMessage(), nfE);
		}
		catch (IOException ioE)
		{
			Log.e(getClass().getName(), "I/O error while binding", ioE);
			throw new BinderException(ioE.getMessage(), ioE);
		}
		catch (XmlPullParserException xppE)
		{
			Log.e(getClass().getName(), "Failed to parse XML input", xppE);
			throw new BinderException(xppE.getMessage(), xppE);
		}
	}

	private void handleAttribute(KXmlParser xpp, DeviceRegisteredRequest model, int idx) throws XmlPullParserException, IOException
	{
		String attrName = xpp.getAttributeName(idx);

	}


}
