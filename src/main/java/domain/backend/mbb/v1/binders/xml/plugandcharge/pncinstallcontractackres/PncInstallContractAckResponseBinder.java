/*
 * Binds an outer response element into a PncInstallContractAckResponse by passing that same
 * element to PncInstallContractAckResTypeBinder. The parser must be on the element's start tag
 * when parse is called. This binder reads the attributes, the nested binder consumes the children
 * through the end tag, and this binder then checks that end tag. Number, I/O and XML failures
 * raised here are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallcontractackres;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackres.PncInstallContractAckResType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackres.PncInstallContractAckResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncInstallContractAckResponseBinder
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
			// The child context takes the current element name, so the nested binder's start-tag
			// check matches the tag already under the parser.
			XmlBindingContext nextContext = new XmlBindingContext(kxmlparser, null, "http://www.vw.com/mbb/pncInstallContractAckRes", elementName);
			kxmlparser.require(2, xmlbindingcontext.namespace, xmlbindingcontext.name);
			PncInstallContractAckResponse pncinstallcontractackresponse = new PncInstallContractAckResponse();
			int attCount = kxmlparser.getAttributeCount();
			// Attributes must be read before delegating, while still on the start tag; elsewhere
			// getAttributeCount returns -1.
			for (int index = 0; index < attCount; index++)
				handleAttribute(kxmlparser, pncinstallcontractackresponse, index);

			// Only an element named exactly pncInstallContractAckRes is bound. For another name
			// nothing advances the parser, so the end-tag check below throws and the call fails
			// with BinderException.
			if ("pncInstallContractAckRes".equals(xmlbindingcontext.name))
			{
				IModelBinder imodelbinder = new PncInstallContractAckResTypeBinder();
				Object child = imodelbinder.parse(nextContext);
				pncinstallcontractackresponse.setPncInstallContractAckRes((PncInstallContractAckResType)child);
			}
			// Passes only if the nested binder stopped on this element's own end tag.
			kxmlparser.require(3, xmlbindingcontext.namespace, xmlbindingcontext.name);
			// The response model is also kept on the caller's context, besides being returned.
			xmlbindingcontext.model = pncinstallcontractackresponse;
			return pncinstallcontractackresponse;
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

	private void handleAttribute(KXmlParser kxmlparser, PncInstallContractAckResponse pncinstallcontractackresponse, int index)
		throws XmlPullParserException, IOException
	{
		kxmlparser.getAttributeName(index);
	}
}
