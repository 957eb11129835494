/*
 * Binds one XML element to a POI: three attributes become fields, and three kinds of child element
 * are bound by their own binders. parse checks the start tag and maps every attribute through
 * handleAttribute. It then pulls events until this element's end tag, dispatching address,
 * geoCoordinate and VIPCategory children and skipping any other. Each child binder gets one
 * context that shares the parser and carries a fixed namespace and the child's name. Each binder
 * returns with the parser on the child's end tag, so the loop's first END_TAG is this element's
 * own. The model is returned and stored in the caller's context, and failures surface as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.Address;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POI;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.VIPCategory;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class POIBinder implements IModelBinder
{

    public Object parse(BindingContext context)
        throws BinderException
    {
        try
        {
            XmlBindingContext xmlctx = (XmlBindingContext) context;
            KXmlParser parser = xmlctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // Reused for every child. Its name is overwritten for each child, and its model ends
            // up holding whatever the last delegated binder stored there.
            XmlBindingContext ownctx = new XmlBindingContext(parser, null, 
                "http://www.vw.com/mbb/poiImport", parser.getName());
            parser.require(KXmlParser.START_TAG, xmlctx.namespace, xmlctx.name);
            POI model = new POI();

            int numAtt = parser.getAttributeCount();
            for (int i = 0; i < numAtt; i++)
            {
                handleAttribute(parser, model, i);
            }

            boolean finished = false;
            parser.isEmptyElementTag();

            boolean hasText = false;
            int eventType;
            String str;

            while (!finished)
            {
                eventType = parser.next();
                str = parser.getText();

                switch (eventType)
                {
                    case KXmlParser.TEXT:
                        hasText = true;
                        break;

                    case KXmlParser.START_TAG:
                        // Must be set before the child binder runs, because that binder requires
                        // the parser to be on a start tag with this name.
                        ownctx.name = parser.getName();

                        String unknownElementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        String uset = null;

                        if (unknownElementType != null)
                        {
                            int index = unknownElementType.indexOf(':'); 

                            if (index > -1)
                            {
                                uset = unknownElementType.substring(index + 1);
                            } else {
                                uset = unknownElementType;
                            }
                        }
                        // Names are compared by local part and are case-sensitive. A repeated
                        // child is bound again and passed to the setter each time.
                        if ("address".equals(parser.getName()))
                        {
                            IModelBinder addressBinder = new AddressBinder();
                            // The result is cast to the expected model type; a binder that
                            // returned another type would throw a ClassCastException, which parse
                            // does not catch.
                            Object obj = addressBinder.parse(ownctx);
                            model.setAddress((Address) obj);
                        } else if ("geoCoordinate".equals(parser.getName()))
                        {
                            IModelBinder geoCoordinateBinder = new GeoCoordinateBinder();
                            Object obj = geoCoordinateBinder.parse(ownctx);
                            model.setGeoCoordinate((GeoCoordinate) obj);
                        } else if ("VIPCategory".equals(parser.getName()))
                        {
                            IModelBinder vIPCategoryBinder = new VIPCategoryBinder();
                            Object obj = vIPCategoryBinder.parse(ownctx);
                            model.setVIPCategory((VIPCategory) obj);
                        } else {
                            // Unknown children are skipped to their end tag and only logged, so an
                            // unexpected element name does not fail the bind.
                            String n = parser.getName();
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + n);
                        }
                        
                        break;
                    case KXmlParser.END_TAG:
                        finished = true;
                        break;
                }

            }

            // Checks that the element being closed is the one this call started on; the parser
            // stays on that end tag.
            parser.require(KXmlParser.END_TAG, xmlctx.namespace, xmlctx.name);
            xmlctx.model = model;
            return model;
        } catch(NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(IOException ioe2) {
            Log.e(getClass().getName(), "I/O error while binding", ioe2);
            throw new BinderException(ioe2.getMessage(), ioe2);
        } catch(XmlPullParserException xppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }

    /**
     * "name" stores a null value as "". "POIID" must be a decimal long, so "7" gives 7, while
     * "abc" or a missing value throws NumberFormatException and fails the whole bind.
     * "immediateDestination" is converted by Booleans.parseBoolean, and any other attribute is
     * ignored.
     */
    private void handleAttribute(KXmlParser parser, POI model, int i)
            throws XmlPullParserException, IOException
    {
        String aName = parser.getAttributeName(i);

        if ("immediateDestination".equals(aName))
        {
            model.setImmediateDestination(Booleans.parseBoolean(parser.getAttributeValue(i)));
        } else if ("name".equals(aName))
        {
            String value = parser.getAttributeValue(i);
            model.setName(value == null ? "" : value);
        } else if ("POIID".equals(aName))
        {
            model.setPOIID(Long.parseLong(parser.getAttributeValue(i)));
        }
    }
}
