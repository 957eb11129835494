/*
 * Builds a VTSOperationType from one XML element by sending each child element, chosen by its
 * local name, to the binder for that field and storing the result through the matching setter. The
 * parser must start on the element's start tag. Each child binder reads from the same parser and
 * returns on its child's end tag, so the loop here resumes after it. Unrecognised children are
 * skipped and logged, attributes are not read, and the loop ends at the element's own end tag. The
 * model is returned and also placed in the context.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommontypes.SystemStateTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.ChangeSystemSignalList;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.CloseDoorsType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.EngineLockType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpeedDegradation;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.TrackingControlType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VTSOperationType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for the class:
 * VTSOperationType
 */
public class VTSOperationTypeBinder implements IModelBinder {

    /**
     * {@inheritDoc}
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
        XmlBindingContext xmlContext = (XmlBindingContext) context;
        KXmlParser localParser = xmlContext.parser;
        localParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
        // All nested binders share one child context. Its namespace is fixed to the command
        // namespace, and its name is overwritten with each child's name before dispatch, so the
        // nested binder's start-tag check sees the element it is handed.
        BindingContext innerCtx = new XmlBindingContext(localParser, null, "http://www.vw.com/mbb/vtsCommand", localParser.getName());
        localParser.require(XmlPullParser.START_TAG, 
                xmlContext.namespace, xmlContext.name);

        // Create the model
        VTSOperationType model = new VTSOperationType();

        localParser.isEmptyElementTag();
        boolean isDone = false;
        boolean isWhiteSpace = false;
        String text = "";
        // Text between children is passed over. The first END_TAG reached at this level is this
        // element's own, because every child start tag is fully consumed either by a nested binder
        // or by skipSubTree.
        while (!isDone) {
          int type = localParser.next();
          text = localParser.getText();
          switch (type) {
            case XmlPullParser.END_TAG:
            isDone = true;
            break;
            case XmlPullParser.TEXT:
            isWhiteSpace = true;
            break;
            case XmlPullParser.START_TAG:
              innerCtx.name = localParser.getName();
              String xsiType = localParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
              if (xsiType != null) {
                  int index = xsiType.indexOf(':');
                  if (index > -1)
                      xsiType = xsiType.substring(index + 1);
              }

          // Names are compared case-sensitively and without namespace, so a child spelled
          // "closeDoors", for example, falls through to the unknown-element branch. A child that
          // appears twice is bound twice, and its setter is called again with the later result.
          if ("ChangeSystemSignalList".equals(localParser.getName())) {
          IModelBinder binder = new ChangeSystemSignalListBinder();
          // A BinderException from a nested binder is not among the caught types below, so it
          // propagates unchanged to the caller.
          Object obj = binder.parse(innerCtx);
          model.setChangeSystemSignalList((ChangeSystemSignalList) obj);
            }

          else if ("CloseDoors".equals(localParser.getName())) {
          IModelBinder binder = new CloseDoorsTypeBinder();
          Object obj = binder.parse(innerCtx);
          model.setCloseDoors((CloseDoorsType) obj);
            }

          else if ("EngineLock".equals(localParser.getName())) {
          IModelBinder binder = new EngineLockTypeBinder();
          Object obj = binder.parse(innerCtx);
          model.setEngineLock((EngineLockType) obj);
            }

          else if ("SpeedDegradation".equals(localParser.getName())) {
          IModelBinder binder = new SpeedDegradationBinder();
          Object obj = binder.parse(innerCtx);
          model.setSpeedDegradation((SpeedDegradation) obj);
            }

          else if ("TrackingControl".equals(localParser.getName())) {
          IModelBinder binder = new TrackingControlTypeBinder();
          Object obj = binder.parse(innerCtx);
          model.setTrackingControl((TrackingControlType) obj);
            }

          else if ("SetSystemState".equals(localParser.getName())) {
          // SetSystemState is parsed by the common-types binder but still receives the command
          // namespace from the shared child context.
          IModelBinder binder = new SystemStateTypeBinder();
          Object obj = binder.parse(innerCtx);
          model.setSetSystemState((SystemStateType) obj);
            }

            // Unknown field
            else {
              // Skipping the whole subtree keeps the parser aligned, so nested elements inside an
              // unknown child cannot end the loop early.
              String fieldName = localParser.getName();
              localParser.skipSubTree();
              Log.d(getClass().getName(), "Unknown element: " + fieldName);
            }
          }
        }

        localParser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

        xmlContext.model = model;
        return model;
        } catch(NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch(XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }


}
