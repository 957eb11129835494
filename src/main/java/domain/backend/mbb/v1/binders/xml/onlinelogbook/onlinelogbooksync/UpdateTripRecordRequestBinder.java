/*
 * Builds an UpdateTripRecordRequest from the current XML element, which it binds in one step
 * through OLBtripRecordTypeBinder. It checks that the parser starts on the element's start tag. If
 * the context name is "OLBtripRecord", it passes that same element to the trip record binder. It
 * then requires that the parser now sits on the element's end tag. All binders share one parser,
 * so the correct parser position at each step depends on the nested binder consuming exactly the
 * element it was given.
 */
package domain.backend.mbb.v1.binders.xml.onlinelogbook.onlinelogbooksync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripRecordTypeBinder;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync.UpdateTripRecordRequest;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripRecordType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class UpdateTripRecordRequestBinder implements IModelBinder
{
    public UpdateTripRecordRequestBinder()
    {
    }

    public Object parse(BindingContext ctx) throws BinderException
    {
        try {
            XmlBindingContext xmlCtx = (XmlBindingContext) ctx;
            KXmlParser parser = xmlCtx.parser;
            BindingContext childCtx = null;
            // Namespaces must be processed so that the start- and end-tag checks match on
            // namespace URI.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // The name is taken from the current element before any movement, so
            // OLBtripRecordTypeBinder's own start-tag check matches the element this binder was
            // called on.
            childCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineLogbookTripRecordRequest", parser.getName());

            // Fails unless the parser is on a START_TAG (event 2) with the namespace and name held
            // in the context.
            parser.require(2, xmlCtx.namespace, xmlCtx.name);

            UpdateTripRecordRequest model = new UpdateTripRecordRequest();

            // parse attributes
            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, model, i);
            }

            // The trip record binder is run only when this element is itself named OLBtripRecord;
            // for any other name the parser stays on the start tag.
            if ("OLBtripRecord".equals(xmlCtx.name)) {
                IModelBinder parser_OLBtripRecord = new OLBtripRecordTypeBinder();
                Object objOLBtripRecord = parser_OLBtripRecord.parse(childCtx);
                OLBtripRecordType OLBtripRecord = (OLBtripRecordType) objOLBtripRecord;
                model.setOLBtripRecord(OLBtripRecord);
            }

            // This END_TAG (event 3) check relies on the trip record binder having stopped on the
            // closing tag of this same element.
            parser.require(3, xmlCtx.namespace, xmlCtx.name);

            // Publishes the result on the context as well as returning it.
            xmlCtx.model = model;

            return model;
        }
        catch (NumberFormatException nfe) {
            // Failures are logged with this class name and rethrown as BinderException carrying
            // the original exception. Binder exceptions raised by the nested binder are not caught
            // here.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (XmlPullParserException xppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }

    private void handleAttribute(KXmlParser parser, UpdateTripRecordRequest model, int i) throws XmlPullParserException, IOException
    {
        parser.getAttributeName(i);
    }
}
