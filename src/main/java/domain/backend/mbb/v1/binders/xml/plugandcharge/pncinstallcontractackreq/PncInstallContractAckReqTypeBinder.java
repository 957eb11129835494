/*
 * Binds the children of one XML element into a PncInstallContractAckReqType. parse expects the
 * shared pull parser on that element's start tag and walks its direct children.
 * contractMemoryIndex and sessionCounterMbb are read as text through SimpleTypeBinder and
 * converted to longs, responseCode is handed to ResponseCodeTypeBinder, and any other child is
 * skipped. It returns with the parser on the element's own end tag and also stores the result on
 * the caller's context. Number, I/O and XML failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallcontractackreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pnccommontypes.ResponseCodeTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackreq.PncInstallContractAckReqType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncInstallContractAckReqTypeBinder
	implements IModelBinder
{

	public Object parse(BindingContext bindingcontext)
		throws BinderException
	{
		try
		{
			XmlBindingContext xmlbindingcontext = (XmlBindingContext)bindingcontext;
			KXmlParser kxmlparser = xmlbindingcontext.parser;
			// Namespace processing makes getName return local names, so a prefixed tag such as
			// ns:responseCode still matches the literal "responseCode" below.
			kxmlparser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			String elementName = kxmlparser.getName();
			// One child context is reused for every child; only its name is reset at each start
			// tag before it is passed down.
			XmlBindingContext nextContext = new XmlBindingContext(kxmlparser, null, "http://www.vw.com/mbb/pncInstallContractAckReq", elementName);
			// Event 2 is START_TAG; this throws XmlPullParserException unless the parser sits on
			// the element named by the caller's context.
			kxmlparser.require(2, xmlbindingcontext.namespace, xmlbindingcontext.name);
			PncInstallContractAckReqType pncinstallcontractackreqtype = new PncInstallContractAckReqType();
			kxmlparser.isEmptyElementTag();
			boolean done = false;
			boolean hasText = false;
			// Each child binder, or skipSubTree, consumes a child through its own end tag, so the
			// first END_TAG this loop sees is this element's own. An empty element such as <x/>
			// yields END_TAG at once and returns a model with no setter called.
			while (!done)
			{
				int eventType = kxmlparser.next();
				kxmlparser.getText();
				switch (eventType)
				{
				case 2: // START_TAG
					nextContext.name = kxmlparser.getName();
					String type = kxmlparser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (type != null)
					{
						int prefixIndex = type.indexOf(':');
						if (prefixIndex > -1)
							type = type.substring(prefixIndex + 1);
					}
					if ("contractMemoryIndex".equals(kxmlparser.getName()))
					{
						SimpleTypeBinder simpletypebinder = new SimpleTypeBinder();
						Object child = simpletypebinder.parse(nextContext);
						// Long.parseLong throws NumberFormatException for null, empty, non-numeric
						// or out-of-range text such as "9223372036854775808"; the catch below
						// turns it into a BinderException. A repeated element calls the setter
						// again with the later value.
						pncinstallcontractackreqtype.setContractMemoryIndex(Long.parseLong((String)child));
					} else
					if ("responseCode".equals(kxmlparser.getName()))
					{
						IModelBinder imodelbinder = new ResponseCodeTypeBinder();
						Object child = imodelbinder.parse(nextContext);
						pncinstallcontractackreqtype.setResponseCode((ResponseCodeType)child);
					} else
					if ("sessionCounterMbb".equals(kxmlparser.getName()))
					{
						SimpleTypeBinder simpletypebinder = new SimpleTypeBinder();
						Object child = simpletypebinder.parse(nextContext);
						pncinstallcontractackreqtype.setSessionCounterMbb(Long.parseLong((String)child));
					} else
					{
						String tag = kxmlparser.getName();
						// Unrecognized children, nested content included, are skipped and logged
						// rather than rejected, so extra elements do not stop binding.
						kxmlparser.skipSubTree();
						Log.d(getClass().getName(), (new StringBuffer()).append("Unknown element: ").append(tag).toString());
					}
					break;

				case 3: // END_TAG
					done = true;
					break;

				case 4: // TEXT
					hasText = true;
					break;
				}
			}
			// Event 3 is END_TAG; this confirms the loop stopped on this element's end tag and not
			// on some other one.
			kxmlparser.require(3, xmlbindingcontext.namespace, xmlbindingcontext.name);
			// Publishing the model on the caller's context lets the caller read the result from
			// there as well as from the return value.
			xmlbindingcontext.model = pncinstallcontractackreqtype;
			return pncinstallcontractackreqtype;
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

}
