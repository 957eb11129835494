/*
 * Binds an InstalledBasePutRequest element from a kXML pull parser into a new
 * InstalledBasePutRequest model. parse first checks the current start tag against the caller's
 * namespace and name and visits the attributes. When the context's element name is
 * installedBaseCollection, it passes the same parser to InstalledBaseCollectionTypeBinder through
 * a fresh inner context. It then checks for the matching end tag, returns the model and also
 * stores it on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseCollectionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBasePutRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InstalledBasePutRequestBinder
implements IModelBinder
{
	
	public Object parse(BindingContext context) throws BinderException
	{
        try 
        {
        	XmlBindingContext xmlContext = (XmlBindingContext)context;
        	KXmlParser parser = xmlContext.parser;
        	parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
        	
        	// capture the ns/name
        	String xsiTypeResolverURI = "http://www.vw.com/mbb/serviceManagement";
        	String xsiTypeResolverLocalName = parser.getName();

            // The inner context wraps this same parser, so the nested binder reads and advances
            // the one shared event stream.
            BindingContext innerContext = new XmlBindingContext(parser, null, xsiTypeResolverURI, xsiTypeResolverLocalName);

            // expect the start tag of my root element
        	parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
        	// At this point require has confirmed a START_TAG. A null namespace or name in the
        	// caller's context leaves that part unchecked.
        	InstalledBasePutRequest o = new InstalledBasePutRequest();
        	
        	// parse/handle attributes
        	int count = parser.getAttributeCount();
        	// Attributes are visited while the parser still sits on the start tag, the only event
        	// where attribute data is available.
        	for (int i = 0; i < count; ++i)
        	{
            	handleAttribute(parser, o, i);
        	}
    		
            // parse/handle inner elements
        	if("installedBaseCollection".equals(xmlContext.name))
        	{
        		// bind/deserialize the InstalledBaseCollection property
        		IModelBinder binder = new InstalledBaseCollectionTypeBinder();
                // No next() call happens in this method, and the end-tag check below tests the
                // parser's current event. That check therefore passes only once the nested binder
                // has moved the parser onto the closing tag.
                Object obj = binder.parse(innerContext);
                o.setInstalledBaseCollection((InstalledBaseCollectionType)obj);
        	}

            // expect the end tag
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            
            xmlContext.model = o;
        	return o;
		}
        catch (NumberFormatException nfe)
        {
        	// Number, I/O and XML errors are logged at error level, tagged with the class name,
        	// and rethrown as BinderException with the original message and cause.
        	Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
        	throw new BinderException(nfe.getMessage(), nfe);
        }
		catch (IOException ioe) 
		{
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}
        catch (XmlPullParserException xppe)
        {
        	Log.e(this.getClass().getName(), "Failed to parse XML input", xppe);
        	throw new BinderException(xppe.getMessage(), xppe);
        }
        
	}
	
    private void handleAttribute(KXmlParser parser, InstalledBasePutRequest o, int i) throws XmlPullParserException, IOException
    {
    	// capture the attribute name
        String attributeName = parser.getAttributeName(i);
    }
}
