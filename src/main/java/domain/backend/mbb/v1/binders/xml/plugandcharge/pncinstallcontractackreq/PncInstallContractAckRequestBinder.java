/*
 * Binds an outer request element into a PncInstallContractAckRequest by handing that same element
 * to PncInstallContractAckReqTypeBinder. parse must be called with the parser on the element's
 * start tag. This binder visits the attributes, the nested binder consumes the children up to the
 * end tag, and this binder then checks that end tag. Number, I/O and XML failures raised here are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallcontractackreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackreq.PncInstallContractAckReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackreq.PncInstallContractAckRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncInstallContractAckRequestBinder
	implements IModelBinder
{

	public Object parse(BindingContext bindingcontext)
		throws BinderException
	{
		try
		{
			XmlBindingContext xmlbindingcontext = (XmlBindingContext)bindingcontext;
			KXmlParser kxmlparser = xmlbindingcontext.parser;
			kxmlparser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			String elementName = kxmlparser.getName();
			// The child context takes the current element name, so the nested binder's own
			// start-tag check matches the tag the parser is already on.
			XmlBindingContext nextContext = new XmlBindingContext(kxmlparser, null, "http://www.vw.com/mbb/pncInstallContractAckReq", elementName);
			kxmlparser.require(2, xmlbindingcontext.namespace, xmlbindingcontext.name);
			PncInstallContractAckRequest pncinstallcontractackrequest = new PncInstallContractAckRequest();
			int attCount = kxmlparser.getAttributeCount();
			// Attributes are visited while the parser is still on the start tag, because
			// getAttributeCount returns -1 at any other event.
			for (int index = 0; index < attCount; index++)
				handleAttribute(kxmlparser, pncinstallcontractackrequest, index);

			// Only an element named exactly pncInstallContractAckReq is bound. For any other name
			// the parser stays on the start tag, so the end-tag check below throws and the call
			// fails with BinderException.
			if ("pncInstallContractAckReq".equals(xmlbindingcontext.name))
			{
				IModelBinder imodelbinder = new PncInstallContractAckReqTypeBinder();
				Object child = imodelbinder.parse(nextContext);
				pncinstallcontractackrequest.setPncInstallContractAckReq((PncInstallContractAckReqType)child);
			}
			// Succeeds only if the nested binder left the parser on this same element's end tag.
			kxmlparser.require(3, xmlbindingcontext.namespace, xmlbindingcontext.name);
			// The request model is also stored on the caller's context, alongside the return
			// value.
			xmlbindingcontext.model = pncinstallcontractackrequest;
			return pncinstallcontractackrequest;
		}
		catch (NumberFormatException numberformatexception)
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", numberformatexception);
			throw new BinderException(numberformatexception.getMessage(), numberformatexception);
		}
		catch (IOException ioexception)
		{
			Log.e(getClass().getName(), "I/O error while binding", ioexception);
			throw new BinderException(ioexception.getMessage(), ioexception);
		}
		catch (XmlPullParserException xmlpullparserexception)
		{
			Log.e(getClass().getName(), "Failed to parse XML input", xmlpullparserexception);
			throw new BinderException(xmlpullparserexception.getMessage(), xmlpullparserexception);
		}
	}

	private void handleAttribute(KXmlParser kxmlparser, PncInstallContractAckRequest pncinstallcontractackrequest, int index)
		throws XmlPullParserException, IOException
	{
		kxmlparser.getAttributeName(index);
	}
}
