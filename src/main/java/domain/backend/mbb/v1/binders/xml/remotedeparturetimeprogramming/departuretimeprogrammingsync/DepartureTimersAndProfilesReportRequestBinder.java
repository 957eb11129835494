/*
 * Reads the wrapper element of a departure timers and profiles report request into a
 * DepartureTimersAndProfilesReportRequest. parse checks the current start tag against the caller's
 * context and visits each attribute. When the current element itself is named
 * departureTimersAndProfilesReport, parse passes that same start tag to
 * DepartureTimersAndProfilesReportTypeBinder and stores its result as the request's report. The
 * closing END_TAG check requires the nested binder to have left the parser on that element's end
 * tag. Number, I/O and XML errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportTypeBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimersAndProfilesReportRequest;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A binder for <code>DepartureTimersAndProfilesReportRequest</code> instances.<br>
 * 
 */
public class DepartureTimersAndProfilesReportRequestBinder implements IModelBinder {

    /**
     * Creates a new instance of this binder.<br>
     * 
     * 
     */
    public DepartureTimersAndProfilesReportRequestBinder() {
        super();
    }

    /**
     * The caller's context must name the departureTimersAndProfilesReport element. For any other
     * name the parser stays on the start tag, so the END_TAG check below throws, and that is
     * rethrown as BinderException.
     */
    @Override
    public Object parse(BindingContext _bindingContext) throws BinderException {
        // cast context
        final XmlBindingContext ctx = (XmlBindingContext) _bindingContext;

        try {
            final KXmlParser parser = ctx.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // Carries the current tag's name and NAMESPACE, so the nested binder is told to expect
            // this same element in this file's namespace.
            final XmlBindingContext itemCtx = new XmlBindingContext(parser, null,
                    NAMESPACE, parser.getName());
            // check for current tag
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            // create new model instance
            final DepartureTimersAndProfilesReportRequest ret =
                    new DepartureTimersAndProfilesReportRequest();
            // parse attributes
            for (int i = 0, l = parser.getAttributeCount(); i < l; i++) {
                _handleDepartureTimersAndProfilesReportRequestAttribute(parser, ret, i);
            }
            // parse departureTimersAndProfilesReport element
            if ("departureTimersAndProfilesReport".equals(ctx.name)) {
                IModelBinder departuretimersandprofilesreportBinder =
                        new DepartureTimersAndProfilesReportTypeBinder();
                DepartureTimersAndProfilesReportType departuretimersandprofilesreportObj =
                        (DepartureTimersAndProfilesReportType) departuretimersandprofilesreportBinder
                                .parse(itemCtx);
                // Only set when the name matched. Otherwise the report stays at whatever the new
                // model holds by default.
                ret.setDepartureTimersAndProfilesReport(departuretimersandprofilesreportObj);
            }
            // check for current tag
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            // The result is stored in the caller's context as well as returned.
            ctx.model = ret;
            return ret;
        }
        catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            // Logged under this class's name, then rethrown with the original message and cause.
            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }

    }

    /**
     * Parses attributes for
     * <code>DepartureTimersAndProfilesReportRequest</code> instances.<br>
     * 
     * @param _parser the XML parser.
     * @param _instance an instance of a
     *        <code>DepartureTimersAndProfilesReportRequest</code>.
     * @param _index the index of the attribute to be loaded.
     * @throws XmlPullParserException thrown on XML parsing errors.
     * @throws IOException thrown on I/O errors.
     */
    private void _handleDepartureTimersAndProfilesReportRequestAttribute(final KXmlParser _parser, final DepartureTimersAndProfilesReportRequest _instance, final int _index)
            throws XmlPullParserException, IOException {
        _parser.getAttributeName(_index);
    }

    /**
     * Passed to the nested binder through itemCtx as its expected namespace.
     */
    final static String NAMESPACE = "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest";

}
